/*
 * Collects form arguments and a Boolean flow through chained setters, then build() checks that
 * both are set and returns a FormArgumentsFactory tied to the parent component. Each setter
 * rejects null at once, while build() rejects a field that was never set, so both setters must run
 * before build().
 */
package app.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

import forms.FormComponent;
import util.Checks;

public final class CustomerSheetBuilder implements FormComponent.Builder {
    public final CustomerSheetComponent parent;

    public FormArguments formArguments;

    public Flow<Boolean> flow;

    public CustomerSheetBuilder(CustomerSheetComponent parent) {
        this.parent = parent;
    }

    @Override
    public final FormComponent.Builder setFormArguments(FormArguments formArguments) {
        // Rejecting null here makes the failure show up at the setter's caller rather than later
        // inside build().
        Objects.requireNonNull(formArguments);
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final FormComponent.Builder setFlow(Flow flow) {
        Objects.requireNonNull(flow);
        this.flow = flow;
        return this;
    }

    @Override
    public final FormComponent build() {
        Checks.required(
                FormArguments.class,
                formArguments
        );
        Checks.required(
                Flow.class,
                flow
        );
        // Each call makes a new FormArgumentsFactory, and the fields stay set afterwards, so
        // calling build() again gives another factory with the same inputs.
        return new FormArgumentsFactory(
                parent,
                formArguments,
                flow
        );
    }
}
