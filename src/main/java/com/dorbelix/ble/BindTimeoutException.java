package com.dorbelix.ble;

/**
 * @description: 手環帳號綁定逾時例外
 */
public class BindTimeoutException extends Throwable {
}
