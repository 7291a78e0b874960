// Stand-in for AppLovin MAX (com.applovin.mediation.MaxError): a load or display error. Loads
// never fail here, so none is made; no member is read.
package com.applovin.mediation;

public interface MaxError {
}
