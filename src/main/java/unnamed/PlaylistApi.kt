/*
 * The playlist repository's calls to the app's server. PlaylistApi is the repository's handle on
 * ServerApi (api.client); the list and update calls run as the suspend blocks they were compiled
 * to (PlaylistFetcher kind 2, PlaylistPutTask variant 1), the one-playlist GET and the POST
 * directly. request and update start a suspend call on a continuation passed by hand, as those
 * blocks do, and return its result or the suspension marker. The aliases are the names the
 * decompiled files give these classes and members.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ApiClient = ServerApi
typealias PlaylistSync = PlaylistRepository
typealias PutCallback = DeviceResponseHandler
typealias ResponseHandler = DeviceResponseHandler

class PlaylistApi(val client: ServerApi)

@Suppress("UNCHECKED_CAST")
internal suspend fun PlaylistRepository.fetchPlaylists() =
    (PlaylistFetcher(this, null, 2) as suspend () -> ApiResult<List<Playlist>>)()

@Suppress("UNCHECKED_CAST")
internal suspend fun PlaylistRepository.fetchPlaylist(id: Long) =
    api.client.execute("GET", "/v1/device/playlists/$id", true, null, DeviceResponseHandler(api, 1)) as ApiResult<Playlist>

@Suppress("UNCHECKED_CAST")
internal suspend fun PlaylistRepository.createPlaylist(input: PlaylistHelper) =
    api.client.execute("POST", "/v1/device/playlists", true, input.toJson().toString(), DeviceResponseHandler(api, 2)) as ApiResult<Playlist>

@Suppress("UNCHECKED_CAST")
internal suspend fun PlaylistRepository.putPlaylist(localId: Long, input: PlaylistHelper) =
    (PlaylistPutTask(this, localId, input, null, 1) as suspend () -> ApiResult<Playlist>)()

fun ServerApi.request(
    method: String, path: String, includeDeviceKey: Boolean, body: String?, parse: (String) -> Any?, completion: Continuation<Any?>,
): Any? = suspend { execute(method, path, includeDeviceKey, body, parse) }.startCoroutineUninterceptedOrReturn(completion)

fun PlaylistRepository.update(localId: Long, name: String, completion: Continuation<Any?>): Any? =
    suspend { savePlaylist(localId, name) }.startCoroutineUninterceptedOrReturn(completion)

internal fun Storage.get(key: String) = getStringFlow(key)

internal suspend fun Storage.put(key: String, value: String) = putString(key, value)
