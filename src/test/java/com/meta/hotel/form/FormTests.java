package com.meta.hotel.form;

import com.meta.hotel.base.dagger.CoreModule;
import com.meta.hotel.base.dagger.DaggerCoreComponent;
import com.meta.hotel.form.model.autocomplete.Destination;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Builds the hotel form's component as the application does; the navigator records the searches it is asked for. */
final class FormTests {

    static final List<Destination> searched = new ArrayList<>();

    private FormTests() {
    }

    static void initForm() {
        searched.clear();
        FormModule.INSTANCE.init(RuntimeEnvironment.getApplication(),
                DaggerCoreComponent.builder().coreModule(new CoreModule(RuntimeEnvironment.getApplication())).build(),
                (activity, parameters, sourcePageType, view) -> searched.add(parameters == null ? null : parameters.getDestination()));
    }
}
