/*
 * Shows a rental's details as a fixed list of three rows once setDataSource has been given a
 * rental and its car search. Each position is its own view type: 0 inflates the car row, 1 the
 * pick-up and drop-off row, and any other type the features row. Binding sets the car on the car
 * and features rows and copies the search's locations and dates into the directions row.
 */
package com.jalnovex.jalnovex.adapter.details.cars

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalnovex.jalnovex.databinding.CarDetailItemBinding
import com.jalnovex.jalnovex.databinding.CarDirectionsItemBinding
import com.jalnovex.jalnovex.databinding.CarFeatureItemsBinding
import com.jalnovex.jalnovex.model.results.cars.Rental
import com.jalnovex.jalnovex.model.searches.cars.CarSearch

/**
 * The rental detail list: the car, the pick-up and drop-off of the search, then the car's
 * features. Empty until a rental and its search are given.
 */
class CarDetailAdapter : RecyclerView.Adapter<CarDetailAdapter.DetailViewHolder>() {

    private var rental: Rental? = null
    private var carSearch: CarSearch? = null

    fun setDataSource(rental: Rental, carSearch: CarSearch) {
        this.rental = rental
        this.carSearch = carSearch
        notifyDataSetChanged()
    }

    /**
     * Only rental is checked here; once it is set the list always has ROWS (3) rows, and
     * setDataSource sets carSearch together with it.
     */
    override fun getItemCount(): Int = if (rental == null) 0 else ROWS

    /**
     * Using the position as the view type gives each row its own layout; position 2 falls to the
     * else branch and inflates the features layout.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DetailViewHolder(
            when (viewType) {
                CAR -> CarDetailItemBinding.inflate(inflater, parent, false)
                DIRECTIONS -> CarDirectionsItemBinding.inflate(inflater, parent, false)
                else -> CarFeatureItemsBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // The branch is chosen by the binding's class, which matches the layout picked in
        // onCreateViewHolder for the same view type.
        when (val binding = holder.binding) {
            is CarDetailItemBinding -> binding.setCar(rental?.car)
            is CarFeatureItemsBinding -> binding.setCar(rental?.car)
            is CarDirectionsItemBinding -> {
                binding.pickupLocation.text = carSearch?.locationFrom?.name
                binding.pickupDate.text = carSearch?.dateFromDetails()
                binding.dropoffLocation.text = carSearch?.locationTo?.name
                binding.dropoffDate.text = carSearch?.dateToDetails()
            }
        }
        // executePendingBindings applies the setCar values now instead of on the next frame, so a
        // recycled row does not briefly show its previous car.
        holder.binding.executePendingBindings()
    }

    class DetailViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val CAR = 0
        private const val DIRECTIONS = 1
        private const val ROWS = 3
    }
}
