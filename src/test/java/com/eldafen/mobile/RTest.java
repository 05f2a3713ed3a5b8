/*
 * Runs aapt on target/app.ap_ and checks that its output carries the build's version pair and
 * lists every R field under its own id, package, type and name.
 */
package com.eldafen.mobile;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    String dump = new String(new ProcessBuilder("sh", "-c", "aapt dump badging target/app.ap_; aapt dump resources target/app.ap_").start().getInputStream().readAllBytes());
    assertTrue(dump.contains("versionCode='" + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // The id is zero-padded to eight hex digits, so a field holding 255 gives 0x000000ff.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null), BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(entry, dump.contains(entry));
      }
    }
  }
}
