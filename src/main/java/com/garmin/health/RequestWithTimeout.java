/*
 * Runs the same request flow as BaseRequest, but passes 120 to its SecurityStep as the timeout.
 */
package com.garmin.health;

public class RequestWithTimeout extends BaseRequest {
   @Override
   protected BaseOperation createSecurityStep() {
      return new SecurityStep(this.context, this.pairingInfo, this.callback, this.resultHandler, 120);
   }
}
