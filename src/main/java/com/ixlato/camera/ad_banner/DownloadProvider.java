/*
 * Extends FileProvider unchanged, adding no fields or methods of its own.
 */
package com.ixlato.camera.ad_banner;

import androidx.core.content.FileProvider;

public class DownloadProvider extends FileProvider {
}
