package com.jalnovex.jalnovex.model.error;

import com.jalnovex.jalnovex.R;

import java.io.Serializable;

/**
 * Why a request gave no usable answer. Types: 0 the service failed, 2 no results, 4 the quick
 * (seamless) search failed, 5 the filters leave no result. A message-only error carries the cause
 * as text and counts as type 0.
 */
public class ServiceError implements Serializable {

    private int serviceErrorType;
    private String message;
    // the title, message, action and image of the error dialog; null where the screen's own defaults apply
    private Integer serviceErrorTitle;
    private Integer serviceErrorMessage;
    private Integer serviceErrorAction;
    private Integer serviceErrorImage;

    public ServiceError() {
    }

    public ServiceError(int serviceErrorType) {
        this.serviceErrorType = serviceErrorType;
    }

    public ServiceError(String message) {
        this.message = message;
    }

    public int getServiceErrorType() {
        return serviceErrorType;
    }

    public void setServiceErrorType(int serviceErrorType) {
        this.serviceErrorType = serviceErrorType;
    }

    public String getMessage() {
        return message;
    }

    public Integer getServiceErrorTitle() {
        return serviceErrorTitle;
    }

    public void setServiceErrorTitle(Integer serviceErrorTitle) {
        this.serviceErrorTitle = serviceErrorTitle;
    }

    public Integer getServiceErrorMessage() {
        return serviceErrorMessage;
    }

    public void setServiceErrorMessage(Integer serviceErrorMessage) {
        this.serviceErrorMessage = serviceErrorMessage;
    }

    public Integer getServiceErrorAction() {
        return serviceErrorAction;
    }

    public void setServiceErrorAction(Integer serviceErrorAction) {
        this.serviceErrorAction = serviceErrorAction;
    }

    public Integer getServiceErrorImage() {
        return serviceErrorImage;
    }

    public void setServiceErrorImage(Integer serviceErrorImage) {
        this.serviceErrorImage = serviceErrorImage;
    }

    /**
     * The text shown for the error in a section: 0 flights, 1 cars.
     */
    public int getServiceErrorLocalizedTitleKey(int section) {
        switch (serviceErrorType) {
            case 2:
                return section == 1 ? R.string.service_error_no_cars : R.string.service_error_no_flights;
            case 5:
                return R.string.service_error_filtered_out;
            default:
                return R.string.service_error_generic;
        }
    }

    @Override
    public String toString() {
        return "ServiceError{type=" + serviceErrorType + ", message='" + message + "'}";
    }
}
