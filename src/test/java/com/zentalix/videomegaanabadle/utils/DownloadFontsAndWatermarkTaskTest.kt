/*
 * Checks `DownloadFontsAndWatermarkTask` against a JDK `HttpServer` on a free local port. The task
 * starts from its constructor and works in the background, so each test polls the fonts folder
 * until a deadline. A served zip must unpack with its folder structure into the fonts folder, and
 * the zip must then be deleted. A 404 must leave no fonts folder. The server is stopped in
 * `finally`, so the port is freed even when an assertion fails.
 */
package com.zentalix.videomegaanabadle.utils

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class DownloadFontsAndWatermarkTaskTest {
    @Test
    fun servedZipLandsUnzippedInFontsFolder() {
        val bytes = ByteArrayOutputStream()
        // The directory entry and the nested file check that folders inside the zip are recreated
        // on disk.
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("fonts/"))
            zip.putNextEntry(ZipEntry("fonts/title.ttf"))
            zip.write("font-bytes".toByteArray())
            zip.putNextEntry(ZipEntry("watermarkdartus.png"))
            zip.write("mark".toByteArray())
        }
        // Port 0 lets the system pick a free port, which is read back from `server.address`.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/bucket/fonts.zip") { exchange ->
            exchange.sendResponseHeaders(200, bytes.size().toLong())
            exchange.responseBody.use { it.write(bytes.toByteArray()) }
        }
        server.start()
        try {
            // The download begins on construction; no further method is called.
            DownloadFontsAndWatermarkTask(
                RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:${server.address.port}/bucket/fonts.zip"
            )
            val folder = ConfigPath.getPathFromFonts()
            val mark = File(folder + "watermarkdartus.png")
            val zip = File(folder, "fonts.zip")
            val deadline = System.currentTimeMillis() + 10_000
            // Waits until the watermark exists and the zip is gone, for 10 s at most.
            while ((!mark.exists() || zip.exists()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
            }
            assertEquals("font-bytes", File(folder, "fonts/title.ttf").readText())
            assertEquals("mark", mark.readText())
            assertFalse(zip.exists())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun failedDownloadLeavesNoFontsFolderSoTheNextCallTriesAgain() {
        val asked = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/bucket/fonts.zip") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            asked.countDown()
        }
        server.start()
        try {
            DownloadFontsAndWatermarkTask(
                RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:${server.address.port}/bucket/fonts.zip"
            )
            // Waits for the request to arrive first, so the folder check cannot pass before the
            // task has run.
            assertTrue(asked.await(10, TimeUnit.SECONDS))
            val folder = File(ConfigPath.getPathFromFonts())
            val deadline = System.currentTimeMillis() + 5_000
            while (folder.exists() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
            }
            assertFalse(folder.exists())
        } finally {
            server.stop(0)
        }
    }
}
