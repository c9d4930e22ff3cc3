/*
 * Parses a JSON file from the app's assets into an object of the given class with Gson and keeps
 * the result in entity. The path is the source name plus ".json", so source "CountryCode" reads
 * "CountryCode.json".
 */
package com.dorbelix.accountkit.data.json;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonBaseHandler<T> {
	private static final String TAG = JsonBaseHandler.class.getSimpleName();
	protected static final String JSON_SOURCE = ".json";

	protected final Class<T> type;

	protected String source;
	protected Context context;
	protected T entity;

	/**
	 * Passing loadJson as false leaves entity null, so a subclass can choose the file itself after
	 * this constructor returns.
	 */
	public JsonBaseHandler(Context context, String source, Class<T> type, boolean loadJson) {
		this.source = source;
		this.type = type;
		this.context = context;
		if (loadJson){
			loadJson();
		}
	}

	public JsonBaseHandler(Context context, String source, Class<T> type){
		this(context, source, type, true);
	}

	private void loadJson(){
		try {
			String jsonSource = source + JSON_SOURCE;
			loadEntityFromAssets(jsonSource);
		}catch (IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Opens the asset and closes it in finally, even when Gson throws; the stream overload below
	 * leaves closing to its caller.
	 */
	protected void loadEntityFromAssets(String jsonSource) throws IOException{
		InputStream is = context.getAssets().open(jsonSource);
		try {
			loadEntityFromAssets(is);
		} finally {
			is.close();
		}
	}

	protected void loadEntityFromAssets(InputStream is){
		InputStreamReader reader = new InputStreamReader(is);

		Gson gson = new Gson();
		entity = gson.fromJson(reader, type);
	}

	public T getEntity() {
		return entity;
	}
}
