/*
 * The licence as the app judges it (resolveLicenseStatus): not judged yet (EmptySessionState),
 * to be checked with the server again (RecheckStatus), blocked, expired, active until an instant
 * (null for a lifetime licence) or a trial with whole days left.
 */
package unnamed

import java.time.Instant

sealed class LicenseStatus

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
