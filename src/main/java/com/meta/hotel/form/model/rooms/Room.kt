package com.meta.hotel.form.model.rooms

import java.io.Serializable

/** One room of a hotel search: its adults and the age of each child. */
class Room(var adults: Int = 2, var children: ArrayList<Int> = arrayListOf()) : Serializable {

    companion object {
        /** Rooms as the hotel backend reads them: adults, then the children's ages, rooms split by "|" ("2-4-9|1"). */
        fun encode(rooms: List<Room>): String =
            rooms.joinToString("|") { room -> (listOf(room.adults) + room.children).joinToString("-") }

        fun decode(value: String?): ArrayList<Room> {
            val rooms = arrayListOf<Room>()
            value?.split("|")?.filter { it.isNotBlank() }?.forEach { room ->
                val numbers = room.split("-").map { it.trim().toInt() }
                rooms.add(Room(numbers.first(), ArrayList(numbers.drop(1))))
            }
            return rooms
        }
    }
}
