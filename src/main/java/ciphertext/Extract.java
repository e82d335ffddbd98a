/*
 * Reads a classpath resource into an array with one string per line, in file order, sized exactly
 * to the line count.
 */
package ciphertext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Extract {
	
	public static String[] work (String file) throws IOException
	{
		Extract extractor = new Extract(); //Need a class object in order to use the getResourceAsStream in a static method.
		InputStream in = extractor.getClass().getResourceAsStream(file);
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        int max = -1;
        // A resource with more than 20,000,000 lines would overrun this buffer.
        String[] textA = new String[20000000];
        String line;
        try {
            while ((line = br.readLine()) != null) {
                max += 1;
                textA[max] = line;
            }
        } finally {
            br.close();
        }
        // max is the last filled index, so max + 1 lines are copied, and an empty resource yields
        // a zero-length array.
        String[] text = new String[max + 1];
        System.arraycopy (textA, 0, text, 0, max + 1);
        textA = null;
        return text;
	}
	
}
