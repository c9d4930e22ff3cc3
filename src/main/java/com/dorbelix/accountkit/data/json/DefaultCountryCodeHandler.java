/*
 * Serves country-code lists parsed from a language-specific CountryCode JSON asset. Each getter
 * first calls checkLanguageCode, which reloads the asset if the app's language string has changed,
 * then wraps the current array in a Single that emits it at once.
 */
package com.dorbelix.accountkit.data.json;

import android.content.Context;

import com.dorbelix.accountkit.data.CountryCodeHandler;
import com.dorbelix.accountkit.data.entity.CountryCodeEntity;

import io.reactivex.Single;

public class DefaultCountryCodeHandler extends LanguageCodeJsonBaseHandler<DefaultCountryCodeHandler.AllEntity> implements CountryCodeHandler {

	public DefaultCountryCodeHandler(Context context) {
		super(context, "CountryCode", AllEntity.class);
	}

	@Override
	public Single<CountryCodeEntity[]> getAllCountryCodeEntityList() {
		checkLanguageCode();
		return Single.just(getEntity().all);
	}

	@Override
	public Single<CountryCodeEntity[]> getCommonCountryCodeEntityList() {
		checkLanguageCode();
		return Single.just(getEntity().common);
	}

	public class AllEntity{
		public CountryCodeEntity[] all;
		public CountryCodeEntity[] common;
	}
}
