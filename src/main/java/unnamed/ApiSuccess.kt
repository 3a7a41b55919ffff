/*
 * Successful server call carrying the value its parser produced.
 */
package unnamed

class ApiSuccess<out T>(@JvmField val value: T) : ApiResult<T>()
