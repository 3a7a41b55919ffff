/*
 * Failed server call carrying the error that describes it.
 */
package unnamed

class ApiFailure(@JvmField val error: ApiError) : ApiResult<Nothing>()
