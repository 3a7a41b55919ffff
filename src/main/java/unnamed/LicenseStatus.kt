/*
 * The licence as the app judges it (resolveLicenseStatus): not judged yet (EmptySessionState),
 * to be checked with the server again (RecheckStatus), blocked, expired, active until an instant
 * (null for a lifetime licence) or a trial with whole days left. It is enabled (Flag, as
 * DispatchLambda kind 23 reads it) when it lets the user into the content: active or trial.
 */
package unnamed

import java.time.Instant

sealed class LicenseStatus : Flag {
    override fun isEnabled(): Boolean = this is ActiveStatus || this is TrialStatus
}

object EmptySessionState : LicenseStatus()

class RecheckStatus private constructor() : LicenseStatus() {
    companion object {
        @JvmField val INSTANCE = RecheckStatus()
    }
}

class BlockedStatus private constructor() : LicenseStatus() {
    companion object {
        @JvmField val INSTANCE = BlockedStatus()
    }
}

class ExpiredStatus private constructor() : LicenseStatus() {
    companion object {
        @JvmField val INSTANCE = ExpiredStatus()
    }
}

class ActiveStatus(@JvmField val expiresAt: Instant?) : LicenseStatus()

class TrialStatus(@JvmField val daysLeft: Int) : LicenseStatus()
