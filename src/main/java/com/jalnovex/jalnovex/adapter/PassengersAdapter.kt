/*
 * Shows one row per Passenger with minus and plus buttons, and each button moves that passenger's
 * counter by one within its bounds. setPassengers replaces the list and redraws every row.
 * onBindViewHolder binds a row and wires both buttons to change. change checks the new count
 * against the bounds, writes it into the same Passenger object, rebinds the row and reports the
 * new count and type to the listener.
 */
package com.jalnovex.jalnovex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.databinding.PassengersRecyclerItemBinding
import com.jalnovex.jalnovex.model.form.flight.Passenger
import com.jalnovex.jalnovex.utils.callback.OnPassengerClick

/**
 * One stepper row per passenger type (0 = adults, 1 = children, 2 = infants). Adults stay within
 * 1..6, children and infants within 0..6; every change is reported to the listener.
 */
class PassengersAdapter(private val listener: OnPassengerClick) :
    RecyclerView.Adapter<PassengersAdapter.PassengerViewHolder>() {

    private val passengers = ArrayList<Passenger>()

    fun setPassengers(passengers: List<Passenger>) {
        this.passengers.clear()
        this.passengers.addAll(passengers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder =
        PassengerViewHolder(PassengersRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        val passenger = passengers[position]
        holder.binding.passenger = passenger
        holder.binding.executePendingBindings()
        holder.binding.minusButton.setOnClickListener { change(holder, passenger, -1) }
        holder.binding.plusButton.setOnClickListener { change(holder, passenger, 1) }
    }

    private fun change(holder: PassengerViewHolder, passenger: Passenger, step: Int) {
        // Type 0 has a floor of MIN_ADULTS (1) and the other types a floor of 0, and every type is
        // capped at MAX_PASSENGERS (6) per row, not in total. For example, adults at 1 pressing
        // minus would give 0, which is below 1, so nothing changes and the listener is not called.
        val min = if (passenger.passengerType == 0) MIN_ADULTS else 0
        val counter = passenger.counter + step
        if (counter < min || counter > MAX_PASSENGERS) return
        // The Passenger held in the list is changed in place, and addAll copied only references,
        // so the caller's objects see the new counter too.
        passenger.counter = counter
        // Rebinding this holder refreshes just this row at once, without notifying the adapter.
        holder.binding.passenger = passenger
        holder.binding.executePendingBindings()
        listener.onPassengersSelected(counter, passenger.passengerType)
    }

    override fun getItemCount(): Int = passengers.size

    class PassengerViewHolder(val binding: PassengersRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val MIN_ADULTS = 1
        private const val MAX_PASSENGERS = 6
    }
}
