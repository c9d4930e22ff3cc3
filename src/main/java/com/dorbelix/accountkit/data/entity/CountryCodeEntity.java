/*
 * Plain public fields holding one country's code, name and calling code.
 */
package com.dorbelix.accountkit.data.entity;

public class CountryCodeEntity {
    public String countryCode;
    public String countryName;
    public String callingCode;
    public boolean commonlyUsed;
}
