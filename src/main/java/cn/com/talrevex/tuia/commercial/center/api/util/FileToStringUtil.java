/*
 * Reads a whole text file with the platform default charset into one String, ending every line,
 * including the last, with "\n"; an empty file yields "".
 */
package cn.com.talrevex.tuia.commercial.center.api.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileToStringUtil {
    public static String readTheFile(String filePath) throws IOException {
        File file = new File(filePath);
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader even when readLine throws.
        try (BufferedReader bReader = new BufferedReader(new FileReader(file))) {
            String s = "";
            while ((s = bReader.readLine()) != null) {
                sb.append(s + "\n");
            }
        }
        return sb.toString();
    }
}
