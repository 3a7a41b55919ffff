/*
 * What an update download ends with (UpdateApkDownloader): the finished package file, or a failure
 * with its reason (NETWORK: the server could not be reached or did not answer with the file;
 * STORAGE: the file could not be written or renamed).
 */
package unnamed

import java.io.File

sealed class DownloadResult

class DownloadSuccess(@JvmField val file: File) : DownloadResult()

class DownloadFailure(@JvmField val reason: DownloadFailureReason) : DownloadResult()

enum class DownloadFailureReason { NETWORK, STORAGE }
