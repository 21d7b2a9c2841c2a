/* Stand-in for PRDownloader's Error (see PRDownloader.java): handed to onError when a download fails. */
package com.downloader;

/**
 * Empty, unlike PRDownloader's Error, which tells server errors from connection errors.
 */
public class Error {
}
