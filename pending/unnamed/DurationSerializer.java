/*
 * Serializes durations as ISO-8601 strings such as PT1H30M under the descriptor name
 * kotlin.time.Duration, and reads them back through ParseUtils.parseIsoDuration. The singleton
 * keeps no state.
 */
package unnamed;

public final class DurationSerializer implements ValueBinder {
    public static final DurationSerializer instance = new DurationSerializer();
    public static final SerialDescriptor descriptor = new SerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING);

    @Override // unnamed.ValueBinder
    public final void bind(Encoder encoder, Object value) {
        long raw = ((Units) value).rawValue;
        UnitsCompanion companion = Units.DEFAULT_UNIT;
        StringBuilder sb = new StringBuilder();
        if (raw < 0) {
            sb.append('-');
        }
        sb.append("PT");
        // A negative duration gets a leading minus, and its parts come from the absolute value, so
        // minus 90 minutes becomes -PT1H30M.
        long absolute = raw < 0 ? Units.negate(raw) : raw;
        long hours = Units.convert(absolute, TimeUnitType.HOURS);
        int minutes = Units.isInfinite(absolute) ? 0 : (int) (Units.convert(absolute, TimeUnitType.MINUTES) % 60);
        int seconds = Units.isInfinite(absolute) ? 0 : (int) (Units.convert(absolute, TimeUnitType.SECONDS) % 60);
        int nanosPart = Units.nanosPart(absolute);
        // An infinite duration is written with a fixed hours value and zero minutes and seconds.
        if (Units.isInfinite(raw)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = (seconds == 0 && nanosPart == 0) ? false : true;
        // Minutes are written when non-zero, or as 0M when both hours and seconds are present, so
        // 1 hour 5 seconds becomes PT1H0M5S.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds, with up to nine fraction digits, are also written when nothing else was, so a
        // zero duration still has a seconds part after PT.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            Units.appendFraction(sb, seconds, nanosPart, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }

    @Override // unnamed.ValueBinder
    public final PathNode getFormat() {
        return descriptor;
    }

    @Override // unnamed.ValueBinder
    public final Object resolve(Decoder decoder) {
        UnitsCompanion companion = Units.DEFAULT_UNIT;
        String decodeString = decoder.decodeString();
        long parsed;
        try {
            parsed = ParseUtils.parseIsoDuration(decodeString);
            // A result equal to Units.INVALID throws IllegalStateException, which is not
            // rewrapped. Only an IllegalArgumentException from the parser is rewrapped, with the
            // input text quoted.
            if (!(parsed != Units.INVALID)) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(RememberHelper.format("Invalid ISO duration string format: '", decodeString, "'."), e);
        }
        return new Units(parsed);
    }
}
