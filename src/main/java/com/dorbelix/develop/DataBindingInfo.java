package com.dorbelix.develop;

/**
 * This class is for internal usage.
 */
public class DataBindingInfo {
}
