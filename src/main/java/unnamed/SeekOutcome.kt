/*
 * Outcome of a parental code check (ParentalLock.checkPin, setPin, clearPin): SuspendResultFlag
 * when the code is accepted, SeekNoOpOutcome with the attempts left after a wrong code, and
 * SeekIndexOutcome with the seconds left while code entry is blocked.
 */
package unnamed

sealed class SeekOutcome

object SuspendResultFlag : SeekOutcome()

class SeekNoOpOutcome(@JvmField val attemptsLeft: Int) : SeekOutcome()

class SeekIndexOutcome(@JvmField val code: Int) : SeekOutcome()
