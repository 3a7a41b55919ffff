/*
 * Keeps a four-digit parental code as a salted SHA-256 hash, a per-item set of allowed location
 * strings, and a failure counter with a one-minute lockout, all persisted through Storage. Every
 * public suspend method takes the mutex and calls loadState first, so persisted values are read
 * once, lazily, before any check or change. setPin, clearPin and checkPin all verify through
 * checkPinAttempt, so they share one counter and one lockout. Changes go to storage before the
 * in-memory fields, then versionFlow is bumped; isLocked reads the volatile fields without
 * locking.
 */
package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Verrou parental par code à 4 chiffres : localisations par contenu, essais limités et blocage
 * temporaire. Tant qu'aucun code n'est défini, [lockedFlow] vaut false.
 */
class ParentalLock(
    private val storage: Storage,
    private val clock: Clock,
) {
    /**
     * Supplies the 16 salt bytes in hashPin, so the same code gives a different stored value each
     * time it is set.
     */
    private val random = SecureRandom()

    private val mutex = Mutex()
    /**
     * Set by loadState after its first run; later calls return at once, so reload only reads
     * storage once.
     */
    private var loaded = false

    // Lecture hors verrou ([isLocked]) → Volatile ; mutées sous [mutex].
    @Volatile private var pin: String? = null // « sel:hash » ou null si aucun code

    @Volatile private var lockedGroups: Map<Long, Set<String>> = emptyMap() // itemId → localisations
    private var failedAttempts = 0
    private var lockoutEnd = Long.MIN_VALUE // instant avant lequel la saisie du code est bloquée ; Long.MIN_VALUE = aucun

    // Vrai dès qu'un code est défini.
    private val lockedState = MutableStateFlow(false)
    val lockedFlow: StateFlow<Boolean> = lockedState.asStateFlow()

    // Incrémenté à chaque changement (chargement, code posé/retiré, localisations) pour forcer un
    // recalcul chez les observateurs.
    private val version = MutableStateFlow(0L)
    val versionFlow: StateFlow<Long> = version.asStateFlow()

    /**
     * The selected playlist's id as PlaylistRepository keeps it in the same settings store
     * ("playlists.selected"), null while none is selected; the view models load that playlist.
     */
    val activeProfileId: Flow<Long?> = storage.getStringFlow("playlists.selected").map { it?.toLongOrNull() }

    /**
     * Read-modify-write without atomics; every caller runs under mutex, so no increment is lost.
     */
    private fun bumpVersion() {
        version.value = version.value + 1
    }

    /** Vrai si un code est défini et que [shelf] figure parmi les localisations de [itemId]. */
    fun isLocked(itemId: Long, shelf: String): Boolean = pin != null && shelf in lockedGroups[itemId].orEmpty()

    /** isLocked under the names DispatchLambda kind 21 (contains) and PlaylistTask (load) call it. */
    fun contains(itemId: Long, shelf: String): Boolean = isLocked(itemId, shelf)

    fun load(itemId: Long, shelf: String): Boolean = isLocked(itemId, shelf)

    /** Définit [newPin] ; si un code existe déjà, [currentPin] doit d'abord être accepté. */
    suspend fun setPin(newPin: String, currentPin: String?): SeekOutcome {
        // Checked before the lock is taken, so an invalid new code throws IllegalArgumentException
        // without touching the attempt counter.
        require(DelayScheduler.isValidPin(newPin)) { "Code \u00e0 4 chiffres attendu" }
        return mutex.withLock {
            loadState()
            if (pin != null) {
                // A null currentPin becomes an empty candidate and goes through checkPinAttempt
                // like any other entry, so it can use up an attempt or hit an active lockout.
                val outcome = checkPinAttempt(currentPin ?: "")
                if (outcome != SuspendResultFlag) return@withLock outcome
            }
            val hashed = hashPin(newPin)
            // Persisted first; if the write throws, pin and lockedFlow keep their old values.
            storage.putString(KEY_PIN, hashed)
            pin = hashed
            lockedState.value = true
            bumpVersion()
            SuspendResultFlag
        }
    }

    /** Retire le code après vérification de [current] et efface les localisations enregistrées. */
    suspend fun clearPin(current: String): SeekOutcome =
        mutex.withLock {
            loadState()
            // With no code set there is nothing to verify, so the call succeeds without touching
            // storage.
            if (pin == null) return@withLock SuspendResultFlag
            val outcome = checkPinAttempt(current)
            if (outcome != SuspendResultFlag) return@withLock outcome
            storage.remove(KEY_PIN)
            storage.remove(KEY_LOCKED)
            pin = null
            lockedGroups = emptyMap()
            lockedState.value = false
            bumpVersion()
            SuspendResultFlag
        }

    /** Ajoute ([locked]) ou retire [location] des localisations de [itemId] ; ne persiste que si l'ensemble change. */
    suspend fun updateLock(itemId: Long, location: String, locked: Boolean) {
        mutex.withLock {
            loadState()
            val base = lockedGroups[itemId].orEmpty()
            val next = if (locked) base + location else base - location
            // An emptied set removes the item's key instead of storing an empty set; removing "a"
            // from {"a"} drops itemId from the map.
            if (next != base) saveLocks(if (next.isEmpty()) lockedGroups - itemId else lockedGroups + (itemId to next))
        }
    }

    /** Charge l'état persisté s'il ne l'est pas encore. */
    suspend fun reload() {
        mutex.withLock { loadState() }
    }

    /** Ne garde que les localisations des contenus de [liveIds] ; n'écrit rien si rien n'est retiré. */
    suspend fun retainLocks(liveIds: HashSet<Long>) {
        mutex.withLock {
            loadState()
            val next = lockedGroups.filterKeys { it in liveIds }
            // filterKeys can only remove entries, so an unchanged size means nothing was dropped.
            if (next.size != lockedGroups.size) saveLocks(next)
        }
    }

    /**
     * Vérifie [entered] sous [mutex], avec le même compteur d'essais et le même blocage que [setPin].
     * [SuspendResultFlag] = accepté (ou aucun code), [SeekNoOpOutcome] = mauvais code (essais restants),
     * [SeekIndexOutcome] = bloqué (secondes).
     */
    suspend fun checkPin(entered: String): SeekOutcome =
        mutex.withLock {
            loadState()
            if (pin == null) return@withLock SuspendResultFlag // pas de code : rien à vérifier
            checkPinAttempt(entered)
        }

    /** Évalue [candidat] (sous [mutex]) : blocage, SHA-256(sel+candidat), puis compteur d'échecs. */
    private suspend fun checkPinAttempt(candidat: String): SeekOutcome {
        val now = clock.now()
        if (lockoutEnd != Long.MIN_VALUE) {
            val remaining = lockoutEnd - now
            // Rounds up to whole seconds: 1500 ms left gives (1500 + 999) / 1000 = 2, and 1 ms
            // gives 1, so a blocked caller never sees 0.
            if (remaining > 0) return SeekIndexOutcome(((remaining + 999) / 1000).toInt()) // « X s restantes »
            // An expired lockout also resets the counter, which gives a fresh set of MAX_FAILED
            // attempts.
            lockoutEnd = Long.MIN_VALUE // délai expiré
            failedAttempts = 0
        }
        // A candidate rejected by DelayScheduler.isValidPin skips hashing and falls through to the
        // failure path.
        if (DelayScheduler.isValidPin(candidat)) {
            val stored = pin!! // appelé seulement quand pin != null
            val salt = stored.substringBefore(':')
            val expected = stored.substringAfter(':')
            val digest = MessageDigest.getInstance("SHA-256").digest((salt + candidat).toByteArray())
            val actual = digest.joinToString("") { "%02x".format(it) }
            // MessageDigest.isEqual compares the hex strings in time that does not depend on where
            // they first differ.
            if (MessageDigest.isEqual(actual.toByteArray(), expected.toByteArray())) {
                // Storage is written only when a non-zero counter is reset, so ordinary successes
                // cause no write.
                if (failedAttempts != 0) {
                    failedAttempts = 0
                    saveAttempts()
                }
                return SuspendResultFlag
            }
        }
        failedAttempts += 1
        val result =
            if (failedAttempts >= MAX_FAILED) {
                failedAttempts = 0
                lockoutEnd = now + LOCKOUT_MS
                SeekIndexOutcome((LOCKOUT_MS / 1000).toInt())
            } else {
                SeekNoOpOutcome(MAX_FAILED - failedAttempts)
            }
        saveAttempts()
        return result
    }

    private suspend fun loadState() {
        if (loaded) return
        // A stored value without ':' counts as no code, because checkPinAttempt splits salt and
        // hash on that separator.
        pin = (storage.getStringFlow(KEY_PIN).first() as String?)?.takeIf { ':' in it }
        lockedGroups =
            (storage.getStringFlow(KEY_LOCKED).first() as String?)
                ?.let {
                    try {
                        // Keys that are not numeric are skipped, and any decode failure gives an
                        // empty map instead of an error.
                        json.decodeFromString(attemptsSerializer, it)
                            .mapNotNull { (k, v) -> k.toLongOrNull()?.let { id -> id to v.toSet() } }
                            .toMap()
                    } catch (e: Exception) {
                        null
                    }
                }.orEmpty()
        (storage.getStringFlow(KEY_ATTEMPTS).first() as String?)?.split(':')?.takeIf { it.size == 2 }?.let { (count, until) ->
            failedAttempts = count.toIntOrNull()?.coerceIn(0, MAX_FAILED - 1) ?: 0
            val stored = until.toLongOrNull() ?: Long.MIN_VALUE
            // A stored end more than one lockout ahead is pulled back: with now = 1000 and 500000
            // stored, lockoutEnd becomes 61000.
            lockoutEnd = stored.takeIf { it != Long.MIN_VALUE }?.coerceAtMost(clock.now() + LOCKOUT_MS) ?: stored
        }
        lockedState.value = pin != null
        loaded = true
        bumpVersion()
    }

    /** Persiste (sous [mutex]) l'état des essais + verrouillage courants ; efface la clé si tout est remis à zéro. */
    private suspend fun saveAttempts() {
        // When both values are idle, the key goes to storage.loadAsync, as in clearPin, instead of
        // a "0:" record.
        if (failedAttempts == 0 && lockoutEnd == Long.MIN_VALUE) {
            storage.remove(KEY_ATTEMPTS)
        } else {
            // Written as "count:endMillis", which loadState splits on ':' and accepts only with
            // exactly two parts.
            storage.putString(KEY_ATTEMPTS, "$failedAttempts:$lockoutEnd")
        }
    }

    private suspend fun saveLocks(next: Map<Long, Set<String>>) {
        // Item ids become string keys for the JSON map; loadState turns them back with
        // toLongOrNull.
        storage.putString(KEY_LOCKED, json.encodeToString(attemptsSerializer, next.map { (id, locs) -> id.toString() to locs.toList() }.toMap()))
        lockedGroups = next // publié tel quel ; [bumpVersion] prévient les observateurs
        bumpVersion()
    }

    private fun hashPin(pin: String): String {
        val saltBytes = ByteArray(16)
        random.nextBytes(saltBytes)
        // 16 bytes give 32 hex characters; the stored form is salt, ':', then the 64-character hex
        // digest of salt + pin.
        val salt = saltBytes.joinToString("") { "%02x".format(it) }
        val digest = MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray())
        return "$salt:${digest.joinToString("") { "%02x".format(it) }}"
    }

    companion object {
        private const val KEY_PIN = "parental.pin"
        private const val KEY_LOCKED = "parental.locked"
        private const val KEY_ATTEMPTS = "parental.attempts"
        private const val MAX_FAILED = 5
        private const val LOCKOUT_MS = 60_000L
        private val json = Json { ignoreUnknownKeys = true }
        /**
         * Used for the lockedGroups map stored under KEY_LOCKED, encoded as Map<String, List<String>>.
         */
        private val attemptsSerializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))
    }
}
