package com.jalnovex.jalnovex.model.results.flights;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a partner's search gives for its redirects: the base of the redirect url, and the extra
 * parameters of each payment method.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerSearchData implements Serializable {

    @JsonProperty("deeplink_lic")
    private String deepLinkLic = "";

    @JsonProperty("deeplink_params_by_pm")
    private HashMap<String, String> deeplinkParamsByPm = new HashMap<>();

    public String getDeepLinkLic() {
        return deepLinkLic;
    }

    public Map<String, String> getDeeplinkParamsByPm() {
        return deeplinkParamsByPm;
    }
}
