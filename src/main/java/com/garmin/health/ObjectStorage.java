/*
 * Persists single objects with Java serialization in the app's private files, one object per file
 * name. save overwrites the file and syncs it to disk. load returns the stored object cast to the
 * caller's type, or null.
 */
package com.garmin.health;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectStorage {

private Context mContext;

public ObjectStorage(Context ctx) {
mContext = ctx;
}

public void save(Object obj, String fileName) {
ObjectOutputStream out = null;
FileOutputStream fos = null;
try {
fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
out = new ObjectOutputStream(fos);
out.writeObject(obj);
fos.getFD().sync();
} catch(IOException e) {
e.printStackTrace();
} finally {
// Closing the object stream also closes the file stream beneath it, so the file stream is closed
// directly only when wrapping it failed.
if(out != null) {
try {
out.close();
} catch(IOException e) {
}
} else if(fos != null) {
try {
fos.close();
} catch(IOException e) {
}
}
}
}

public <T> T load(String filename) {
FileInputStream fis = null;
ObjectInputStream ois = null;
T obj = null;
try {
fis = mContext.getApplicationContext().openFileInput(filename);
ois = new ObjectInputStream(fis);
// The cast is unchecked, so a type mismatch shows up at the caller's assignment rather than here.
obj = (T) ois.readObject();
} catch(FileNotFoundException ex) {
} catch(Exception ex) {
} finally {
if(ois != null) {
try {
ois.close();
} catch(IOException e) {
}
} else if(fis != null) {
try {
fis.close();
} catch(IOException e) {
}
}
}
// Any failure, including a missing file, leaves obj null, so callers must treat null as not
// stored.
return obj;
}
}
