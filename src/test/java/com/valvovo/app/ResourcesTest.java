/*
 * Checks that the packaged app archive agrees with the generated BuildConfig and R classes by
 * running aapt2 dumps and searching their text.
 */
package com.valvovo.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResourcesTest {
  static String dump(String what) throws Exception {
    // Collects all of aapt2's standard output for the archive at target/app.ap_.
    return new String(new ProcessBuilder("aapt2", "dump", what, "target/app.ap_")
        .start().getInputStream().readAllBytes());
  }

  @Test
  public void packagedAppSaysWhatRAndBuildConfigSay() throws Exception {
    assertTrue(dump("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID
        + "' versionCode='" + BuildConfig.VERSION_CODE
        + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    String table = dump("resources");
    for (Class<?> type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        // For example, R.string field app_name holding 0x7f010000 must appear as the line
        // "resource 0x7f010000 string/app_name".
        String line = String.format("resource 0x%08x %s/%s\n",
            f.getInt(null), type.getSimpleName(), f.getName());
        assertTrue(line, table.contains(line));
      }
    }
  }
}
