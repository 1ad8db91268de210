/*
 * A Filter holding only the type name given at construction; isDefaultState stays false.
 */
package com.jalnovex.jalnovex.model.filter;

public class HeaderSelector extends Filter{

    private final String _filterTypeName;

    public HeaderSelector(String typeName) {
        this._filterTypeName = typeName;
    }

    @Override
    public String getFilterTypeName() {
        return _filterTypeName;
    }
}
