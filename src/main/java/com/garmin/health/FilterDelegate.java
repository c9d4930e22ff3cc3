package com.garmin.health;

/**
 * Simple delegate class to instantiate the appropriate FilterStrategy object based
 * on the provided version.
 */
class FilterDelegate implements FilterStrategy {

  private FilterStrategy delegate;

  /**
   * Create a new instance with the provided version.
   * @param version The {@link FitConstants.ProtocolVersion protocol version} to use for the delegate.
   */
  FilterDelegate(FitConstants.ProtocolVersion version) {
    // A null version throws NullPointerException here. Any version other than V1_0 leaves the
    // delegate null.
    switch (version) {
      case V1_0:
        delegate = new DefaultFilter();
        break;
      default:
        delegate = null;
        break;
    }
  }

  @Override
  public boolean acceptsRequest(FilterRequest request) {
    // Without a delegate, every request and event is accepted.
    if (delegate == null) {
      return true;
    }

    return delegate.acceptsRequest(request);
  }

  @Override
  public boolean acceptsEvent(MessageDefinition message) {
    if (delegate == null) {
      return true;
    }

    return delegate.acceptsEvent(message);
  }
}
