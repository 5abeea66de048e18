package app.permission.ui

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections
import strings.decoder.StringDecoder.string

object MacAddressReader {

    @JvmStatic
    fun getMacAddress(): String? {
        var macAddress: String? = null
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                if (networkInterface.name != string(byteArrayOf(), 100)) continue
                val macBytes = networkInterface.hardwareAddress ?: return ""
                val stringBuilder = StringBuilder()
                for (b in macBytes) {
                    stringBuilder.append(String.format(string(byteArrayOf(), 53), b))
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                macAddress = stringBuilder.toString()
                break
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // No matching interface: fall back to reading the address from a file
        if (macAddress == null) {
            var fileInputStream: FileInputStream? = null
            var stringBuilderWriter: StringWriter? = null
            var bufferedReader: BufferedReader? = null
            try {
                fileInputStream = FileInputStream(string(byteArrayOf(), 138))
                stringBuilderWriter = StringWriter()
                val buffer = CharArray(2048)
                bufferedReader = BufferedReader(InputStreamReader(fileInputStream, string(byteArrayOf(), 139)))
                while (true) {
                    val charsRead = bufferedReader.read(buffer)
                    if (charsRead == -1) break
                    stringBuilderWriter.write(buffer, 0, charsRead)
                }
                macAddress = stringBuilderWriter.toString()
                bufferedReader.close()
                stringBuilderWriter.close()
                fileInputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                bufferedReader?.close()
                stringBuilderWriter?.close()
                fileInputStream?.close()
                return null
            } catch (e: Throwable) {
                bufferedReader?.close()
                stringBuilderWriter?.close()
                fileInputStream?.close()
                throw e
            }
        }
        return macAddress
    }
}
