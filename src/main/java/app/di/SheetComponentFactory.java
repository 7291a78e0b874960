/*
 * Makes a new CustomerSheetBuilder on each get(), all bound to the same CustomerSheetComponent
 * through its self field, so builders never share form arguments or a flow.
 */
package app.di;

import forms.FormComponent;
import providers.ContextProvider;

public final class SheetComponentFactory implements ContextProvider<FormComponent.Builder> {
    public final CustomerSheetComponent component;

    public SheetComponentFactory(CustomerSheetComponent component) {
        this.component = component;
    }

    @Override
    public final FormComponent.Builder get() {
        return new CustomerSheetBuilder(component.self);
    }
}
