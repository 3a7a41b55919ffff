/*
 * Outcome of a call to the app's server: ApiSuccess with the parsed value or ApiFailure with the
 * ApiError that DeviceAuthRequest and ServerApi build.
 */
package unnamed

sealed class ApiResult<out T>
