/*
 * Saves one Serializable object to a file path with Java object serialization and reads it back.
 * Failures are printed and reported through the return value, never thrown. getSerializableFile
 * prepares the directory and an empty file that can serve as the target path.
 */
package com.lib.utils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 序列化工具类，将可序列化对象读写硬盘，永久保存
 * 
 * 
 */
public class SerializableUtils {

	/**
	 * 将对象写入文件
	 * 
	 * @param obj
	 * @param file
	 * @return
	 */
	public static <T extends Serializable> boolean writeObject(T obj, String file) {
		ObjectOutputStream oos = null;
		try {
			// FileOutputStream replaces any existing contents of the file.
			oos = new ObjectOutputStream(new FileOutputStream(file));
			oos.writeObject(obj);
			// The finally block still runs after this return. A failure while closing is only
			// printed, and the result stays true.
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (oos != null)
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * 从文件读取对象
	 * 
	 * @param <T>
	 * 
	 * @param file
	 * @return
	 */
	public static <T extends Serializable> Object readObject(String file) {
		ObjectInputStream ois = null;
		FileInputStream fis = null;
		Object res = null;
		try {
			fis = new FileInputStream(file);
			ois = new ObjectInputStream(fis);
			// Any failure, including an empty file (EOFException) or an unknown class, leaves res
			// null, so null is the failure signal.
			res = (Serializable) ois.readObject();
		} catch (EOFException e) {
			e.printStackTrace();
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ois != null)
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			// The file stream is closed by itself only when the ObjectInputStream was never
			// created. Otherwise closing ois closes it.
			if (ois == null && fis != null)
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return res;
	}

	/**
	 * Creates the directory chain and an empty file when they are missing. An IOException from
	 * file creation returns null.
	 */
	public static File getSerializableFile(String path , String fileName){
		File cacheDir;
		File file = null;
		try {
			cacheDir = new File(path);
			//如果目录不存在则创建
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			file = new File(cacheDir, fileName);
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (IOException e) {
			return null;
		}
		return file;
	}
}
