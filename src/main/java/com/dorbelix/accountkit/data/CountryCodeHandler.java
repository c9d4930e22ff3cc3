/*
 * Loads country code entities asynchronously as arrays, either all of them or the common ones.
 */
package com.dorbelix.accountkit.data;

import com.dorbelix.accountkit.data.entity.CountryCodeEntity;

import io.reactivex.Single;

public interface CountryCodeHandler {

    Single<CountryCodeEntity[]> getAllCountryCodeEntityList();
    Single<CountryCodeEntity[]> getCommonCountryCodeEntityList();
}
