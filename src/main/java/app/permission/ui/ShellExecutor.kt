package app.permission.ui

import android.util.Log
import app.text.StringDecoder
import app.text.lookup.LookupTableManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/** Runs a shell command and collects its exit code, standard output and error output. */
object ShellExecutor {
    
    fun execute(command: String): CommandResult {
        if (command.isEmpty()) {
            return CommandResult(-1)
        }
        
        var process: Process? = null
        var exitCode = -1
        var bufferedReader: BufferedReader? = null
        var errorStreamReader: BufferedReader? = null
        var stringBuilder: StringBuilder? = null
        var stringBuilder2: StringBuilder? = null
        
        try {
            val runtime = Runtime.getRuntime()
            process = runtime.exec(command)
            stringBuilder = StringBuilder()
            stringBuilder2 = StringBuilder()
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream, StringDecoder.decodeString(byteArrayOf(), 140)))
            errorStreamReader = BufferedReader(InputStreamReader(process.errorStream, LookupTableManager.getString(byteArrayOf(), 210)))
            
            var line: String? = null
            
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line + "\n")
            }
            while (errorStreamReader.readLine().also { line = it } != null) {
                stringBuilder2.append(line + "\n")
            }
            // Waiting only after the output is drained keeps a full pipe from blocking the process
            exitCode = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorStreamReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        
        Log.i(StringDecoder.decodeString(byteArrayOf(), 202), StringDecoder.decodeString(byteArrayOf(), 100) + stringBuilder)
        Log.i(LookupTableManager.getString(byteArrayOf(), 163), StringDecoder.decodeString(byteArrayOf(), 44) + stringBuilder2)
        
        val successInfo = stringBuilder?.toString()
        val errorInfo = stringBuilder2?.toString()
        return CommandResult(exitCode, successInfo, errorInfo)
    }
    
    data class CommandResult(
        val exitCode: Int,
        val output: String? = null,
        val error: String? = null
    )
}
