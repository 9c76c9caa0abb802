/*
 * Carries the choices made across the booking steps: the chosen service and its conditions, the
 * technician, a note, a location, a card and a platform address. Each step reads or replaces a
 * field through its getter and setter. Setters store the reference as given, so a list passed in
 * stays shared with the caller.
 */
package com.obrevan.android.models;

import android.location.Address;

import java.util.ArrayList;

public class BookingFlowModel {
    User technician;
    String note;
    /**
     * Starts at -1, so code that reads it must treat -1 as no choice made before using it as an
     * index.
     */
    int selectedServicePosition = -1;
    ArrayList<ServicesResponse> servicesList;
    ArrayList<ServiceConditions> service_conditions;
    Locations location;
    AddCardItem card;
    ServicesResponse services;
    /**
     * Uses the platform android.location.Address class, not the nested Address type in
     * BookingModel.
     */
    Address selAddress;

    public Locations getLocation() {
        return location;
    }

    public void setLocation(Locations location) {
        this.location = location;
    }

    public AddCardItem getCard() {
        return card;
    }

    public void setCard(AddCardItem card) {
        this.card = card;
    }

    public ArrayList<ServiceConditions> getService_conditions() {
        return service_conditions;
    }

    public void setService_conditions(ArrayList<ServiceConditions> service_conditions) {
        this.service_conditions = service_conditions;
    }

    public int getSelectedServicePosition() {
        return selectedServicePosition;
    }

    public void setSelectedServicePosition(int selectedServicePosition) {
        this.selectedServicePosition = selectedServicePosition;
    }

    public ServicesResponse getServices() {
        return services;
    }

    public void setServices(ServicesResponse services) {
        this.services = services;
    }

    public User getTechnician() {
        return technician;
    }

    public void setTechnician(User technician) {
        this.technician = technician;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public ArrayList<ServicesResponse> getServicesList() {
        return servicesList;
    }

    public void setServicesList(ArrayList<ServicesResponse> servicesList) {
        this.servicesList = servicesList;
    }

    public Address getSelAddress() {
        return selAddress;
    }

    public void setSelAddress(Address selAddress) {
        this.selAddress = selAddress;
    }
}
