/*
 * Checks that decrypt reverses encrypt under the same key, and that it returns null, instead of
 * throwing, for input that cannot be decrypted.
 */
package com.fendadex.microid.coreapi.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilTest {

  @Test public void textThatDoesNotDecryptGivesNoPlainText() {
    assertEquals("SAVE10", CipherUtil.decrypt(CipherUtil.encrypt("SAVE10", "key"), "key"));
    // Four bytes are no whole AES block.
    assertNull(CipherUtil.decrypt("AAAAAA==", "key"));
  }
}
