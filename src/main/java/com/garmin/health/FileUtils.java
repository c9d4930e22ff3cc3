package com.garmin.health;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * static class containing file utilities
 */
public class FileUtils {

	/**
	 * Copy sourceFile to targetFile.
	 * 
	 * @param sourceFile
	 * @param targetFile
	 * @return true if successful, false otherwise
	 */
	public static boolean copyFile(File sourceFile, File targetFile) {
		boolean result = false;
		if (null != sourceFile && null != targetFile) {
			InputStream inputStream = null;
			try {
				inputStream = new FileInputStream(sourceFile);
				result = writeStream(inputStream, targetFile);
			}
			catch (IOException e) {
			}
			finally {
				if (null != inputStream) {
					try {
						inputStream.close();
					}
					catch (IOException e) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * Read a file as byte array
	 * 
	 * @param sourceFile
	 * @return byte[] containg all the bytes read from the file.
	 */
	public static byte[] readBytes(File sourceFile) {
		byte[] result = null;
		if (null != sourceFile) {
			FileInputStream input = null;
			ByteArrayOutputStream bytes = null;
			try {
				input = new FileInputStream(sourceFile);
				bytes = new ByteArrayOutputStream();
				int read = -1;
				byte[] buf = new byte[1024 * 4];
				while ((read = input.read(buf)) != -1) {
					bytes.write(buf, 0, read);
				}
				bytes.flush();
				result = bytes.toByteArray();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				if (null != input) {
					try {
						input.close();
					}
					catch (IOException e) {
					}
				}
				if (null != bytes) {
					try {
						bytes.close();
					}
					catch (IOException e) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * read file as string.
	 * 
	 * @param sourceFile
	 * @return string read from file OR null if unsuccessful
	 */
	public static String readText(File sourceFile) {
		String result = null;
		if (null != sourceFile) {
			StringBuilder builder = new StringBuilder();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(sourceFile));
				String line = null;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
					builder.append("\n");
				}
				result = builder.toString();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				if (null != reader) {
					try {
						reader.close();
					}
					catch (IOException e) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * Read inputStream to file with given filePath
	 * 
	 * @param input
	 * @param outputFile
	 * @return <b>true</b> if all bytes were written, <b>false</b> otherwise
	 */
	public static boolean writeStream(InputStream input, File outputFile) {
		boolean result = false;
		FileOutputStream output = null;
		if (null != input && null != outputFile) {
			try {
				if (outputFile.exists()) {
					outputFile.delete();
				}
				output = new FileOutputStream(outputFile);
				int read = -1;
				byte[] buf = new byte[1024 * 4];
				while ((read = input.read(buf)) >= 0) {
					output.write(buf, 0, read);
				}
				output.flush();
				result = true;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				if (null != output) {
					try {
						output.close();
					}
					catch (IOException e) {
					}
				}
			}
		}

		return result;
	}

	/**
	 * Write byte data to given output file.
	 * 
	 * @param data
	 * @param outputFile
	 * @return always <b>false</b>
	 */
	public static boolean writeBytes(byte[] data, File outputFile, boolean append) {
		FileOutputStream output = null;
		if (null != data && null != outputFile) {
			try {
				if (!append && outputFile.exists()) {
					outputFile.delete();
				}
				output = new FileOutputStream(outputFile, append);
				output.write(data);
				output.flush();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				if (null != output) {
					try {
						output.close();
					}
					catch (IOException e) {
					}
				}
			}
		}
		return false;
	}

	public static void deleteRecursively(File file) {
		if (file.isDirectory()) {
			if (file.list().length == 0) {
				file.delete();
				System.out.println("Directory is deleted : " + file.getAbsolutePath());
			}
			else {
				String[] files = file.list();
				for (String fileName : files) {
					File fileToDelete = new File(file, fileName);
					deleteRecursively(fileToDelete);
				}
				if (file.list().length == 0) {
					file.delete();
					System.out.println("Directory is deleted : " + file.getAbsolutePath());
				}
			}

		}
		else {
			// If it is a file, just delete it
			file.delete();
			System.out.println("File is deleted : " + file.getAbsolutePath());
		}
	}

}
