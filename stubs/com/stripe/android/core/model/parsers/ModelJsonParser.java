// Stand-in for Stripe Android SDK: ModelJsonParser, the parser of one Stripe API answer into its
// model (density.BankStatusesParser is one).
package com.stripe.android.core.model.parsers;

import com.stripe.android.core.model.StripeModel;

import org.json.JSONObject;

public interface ModelJsonParser<ModelType extends StripeModel> {
    ModelType parse(JSONObject json);
}
