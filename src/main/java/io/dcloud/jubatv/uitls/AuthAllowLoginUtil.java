/*
 * Has no logic of its own; dataService stays null until the members injector runs on an instance.
 */
package io.dcloud.jubatv.uitls;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Inject;

/**
 * Injection target of the service component for the allowed-login check. Only the component names
 * it; it holds the injected DataService.
 */
public class AuthAllowLoginUtil {
    @Inject
    DataService dataService;
}
