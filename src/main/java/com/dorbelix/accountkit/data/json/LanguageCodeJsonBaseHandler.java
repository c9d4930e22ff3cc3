/*
 * Makes the asset loader follow the app language. The code comes from a string resource and is
 * cached in mLanguageCode, and checkLanguageCode reloads only when the resource value differs from
 * the cache.
 */
package com.dorbelix.accountkit.data.json;

import android.content.Context;

import com.dorbelix.accountkit.utils.AssetsUtil;
import com.dorbelix.develop.R;

import java.io.IOException;

public class LanguageCodeJsonBaseHandler<T> extends JsonBaseHandler<T> {
	private static final String TAG = LanguageCodeJsonBaseHandler.class.getSimpleName();

	private static final String DEFAULT_LANGUAGE_CODE = "en";

	private String mLanguageCode;

	public LanguageCodeJsonBaseHandler(Context context, String source, Class<T> type) {
		// Passing false stops the base class from loading the unsuffixed file; the localized file
		// is loaded just below instead.
		super(context, source, type, false);
		mLanguageCode = context.getString(R.string.wonderciselargesize_language_code);
		loadJson(mLanguageCode);
	}

	public void checkLanguageCode(){
		String languageCode = context.getString(R.string.wonderciselargesize_language_code);
		if (!mLanguageCode.equals(languageCode)){
			mLanguageCode = languageCode;
			loadJson(mLanguageCode);
		}
	}

	private void loadJson(String languageCode){
		try {
			// Source "CountryCode" with code "fr" gives "CountryCode_fr.json"; if that asset is
			// absent, "CountryCode_en.json" is read instead.
			String jsonSource = source + "_" + languageCode + JSON_SOURCE;
			if (!AssetsUtil.isAssetFileExist(jsonSource, context)){
				jsonSource = source + "_en" + JSON_SOURCE;
			}
			loadEntityFromAssets(jsonSource);
		}catch (IOException e){
			e.printStackTrace();
		}
	}
}
