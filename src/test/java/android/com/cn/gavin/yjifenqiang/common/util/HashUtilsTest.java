/*
 * Checks that hash returns the lowercase MD5 hex of a string, and that verify hashes a file and
 * compares the result with the expected hex ignoring case, rejecting another text's hash.
 */
package android.com.cn.gavin.yjifenqiang.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void md5KeysTextAndChecksFiles() throws IOException {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtils.hash("abc"));
		File file = tmp.newFile();
		Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
		// Upper case passes, so the comparison ignores case.
		assertTrue(HashUtils.verify(file, "900150983CD24FB0D6963F7D28E17F72"));
		assertFalse(HashUtils.verify(file, HashUtils.hash("abd")));
	}
}
