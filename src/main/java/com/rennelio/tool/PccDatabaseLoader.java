/*
 * Copies the bundled raw resource pcc to database/pcc.db under the app's data directory, replacing
 * any earlier copy. It then opens that file with SQLiteDatabase. A failed copy returns null.
 */
package com.rennelio.tool;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.rennelio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PccDatabaseLoader {
	//数据库存放在此
	String dbPath="data/data/com.rennelio/database/pcc.db";
	String dbDir="data/data/com.rennelio/database/";
	SQLiteDatabase database;
	public  SQLiteDatabase copyAndOpenDatabase(Context context) {
		SQLiteDatabase database=null;
		// the app's own data folder, /data/data/com.rennelio on a device, whatever the working folder
		dbDir = context.getApplicationInfo().dataDir + "/database/";
		// The path fields are rebuilt on each call, so their initial values are never used.
		dbPath = dbDir + "pcc.db";
		System.out.println("filePath:"+dbPath);
		File file =new File(dbPath);
		if(file.exists()){
			// Deleting first means each call starts from the bundled copy, so changes written to
			// the previous file are lost.
			file.delete();//如果数据存在，删除掉
		}
		File dbDirFile=new File(dbDir);
		// mkdir also returns false when the directory already exists, so repeat calls log "创建失败"
		// and still copy.
		if(dbDirFile.mkdir()){
			Log.e("test", "创建成功"); 
		}else{
			Log.e("test", "创建失败"); 
		}
		try (InputStream	is=context.getResources().openRawResource(R.raw.pcc);
				FileOutputStream fos =new FileOutputStream(file)) {
			int len=-1;
			byte[] buffer=new byte[1024];
			// read returns -1 at end of stream, so the file is copied in chunks of up to 1024
			// bytes.
			while((len=is.read(buffer))>0){
				fos.write(buffer, 0, len);
			}
			fos.flush();
			fos.close();
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
			// An IOException while opening or copying returns null instead of opening a partial
			// file.
			return database;
		}
		database = SQLiteDatabase.openOrCreateDatabase(file, null);
		return database;
	}


}
