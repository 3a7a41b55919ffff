/*
 * Keeps live-offset bounds and derives the effective target offset from the requested target and
 * the allowed limits. Whenever that effective target changes, it resets the speed and offset
 * update deadlines.
 */
package unnamed;

/**
 * Maintient une consigne de latence live.
 */
public final class LiveOffsetTracker {

    public final long minLiveOffsetUs;
    public final long maxLiveOffsetUs;

    /**
     * -9223372036854775807L marks a value as unset throughout the class.
     */
    public long targetLiveOffsetUs = -9223372036854775807L;

    public long minAllowedLiveOffsetUs = -9223372036854775807L;
    public long maxAllowedLiveOffsetUs = -9223372036854775807L;

    public long fallbackLiveOffsetUs = -9223372036854775807L;

    // Vitesse de lecture et ses bornes
    public float minPlaybackSpeed = 0.97f;
    public float maxPlaybackSpeed = 1.03f;
    public float currentPlaybackSpeed = 1.0f;

    // Méta-infos sur la dernière consigne effective
    public long lastOperatorUpdateTimeMs = -9223372036854775807L;
    public long adjustedTargetLiveOffsetUs = -9223372036854775807L;
    public long lastAdjustedTargetUpdateTimeMs = -9223372036854775807L;
    public long nextSpeedUpdateTimeMs = -9223372036854775807L;
    public long nextOffsetUpdateTimeMs = -9223372036854775807L;

    public LiveOffsetTracker(long minLiveOffsetUs, long maxLiveOffsetUs) {
        this.minLiveOffsetUs = minLiveOffsetUs;
        this.maxLiveOffsetUs = maxLiveOffsetUs;
    }

    // ===== Calcul de la consigne effective =====

    public final void updateTargetOffset() {
        // When minAllowedLiveOffsetUs is set, it becomes the result outright. Otherwise the target
        // is raised to maxAllowedLiveOffsetUs and then capped at fallbackLiveOffsetUs; for
        // example, target 3000000 with maxAllowed 5000000 and fallback 4000000 gives 4000000. An
        // unset target stays unset.
        long target = targetLiveOffsetUs;
        long desired;
        if (target != -9223372036854775807L) {
            desired = minAllowedLiveOffsetUs;
            if (desired == -9223372036854775807L) {
                // La consigne est relevée à maxAllowed puis plafonnée à fallback
                long lower = maxAllowedLiveOffsetUs;
                if (lower != -9223372036854775807L && target < lower) {
                    target = lower;
                }
                desired = fallbackLiveOffsetUs;
                if (desired == -9223372036854775807L || target <= desired) {
                    desired = target;
                }
            }
        } else {
            desired = -9223372036854775807L;
        }
        // An unchanged result returns early, leaving every deadline untouched.
        if (adjustedTargetLiveOffsetUs == desired) {
            return;
        }

        // Any change clears the next speed and offset deadlines and the operator update time, so
        // none carries over from the old target.
        adjustedTargetLiveOffsetUs = desired;
        lastAdjustedTargetUpdateTimeMs = desired;

        // Réinitialisation des échéances
        nextSpeedUpdateTimeMs = -9223372036854775807L;
        nextOffsetUpdateTimeMs = -9223372036854775807L;
        lastOperatorUpdateTimeMs = -9223372036854775807L;
    }
}
