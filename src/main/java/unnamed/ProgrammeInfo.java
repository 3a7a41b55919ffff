/*
 * A guide programme as the player's info overlay gets it (now or next of the channel playing,
 * Database2.observeProgrammes): a Programme made from an EpgProgram.
 */
package unnamed;

public final class ProgrammeInfo extends Programme {
    public ProgrammeInfo(EpgProgram programme) {
        super(0, programme.title, programme.startMs, programme.endMs);
    }
}
