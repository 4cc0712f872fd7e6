/*
 * Shows a dialog that lists cities and filters them by name. showBusSearchViewFragment merges the
 * popular cities ahead of the others, drops duplicates by equals, and passes the merged list
 * through the arguments; the listener is kept only in a field. onCreate reads the list back.
 * onCreateView gives the adapter a copy of that list, and each edit of the search box rebuilds the
 * adapter's contents from the full list. A tap hands the city to the listener and closes the
 * dialog.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.corecommon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dialog that lists cities, the popular ones first, under a box that filters them by name. The
 * chosen city goes to the listener and the dialog closes.
 */
public class BusCitySearchFragment extends DialogFragment {

  private static final String TAG = "BusCitySearchFragment";
  private static final String ARG_CITIES = "arg_cities";

  private CitySelectedListener listener;
  private ArrayList<City> cities;
  private ArrayAdapter<City> adapter;

  public static void showBusSearchViewFragment(FragmentManager fragmentManager, List<City> cities,
      List<City> popularCities, CitySelectedListener listener) {
    // Popular cities keep their own order at the top; e.g. popular [B, A] with cities [A, C, B]
    // gives [B, A, C].
    ArrayList<City> ordered = new ArrayList<>(popularCities);
    for (City city : cities) {
      if (!ordered.contains(city)) {
        ordered.add(city);
      }
    }
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList(ARG_CITIES, ordered);
    BusCitySearchFragment fragment = new BusCitySearchFragment();
    fragment.setArguments(arguments);
    // The listener lives on this instance only, not in the Bundle, so a recreated fragment has
    // none.
    fragment.listener = listener;
    fragment.show(fragmentManager, TAG);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on the arguments that showBusSearchViewFragment sets.
    cities = getArguments().getParcelableArrayList(ARG_CITIES);
    // Restored by the system, the dialog has no listener, so it closes and the user opens it again.
    if (savedInstanceState != null) {
      dismiss();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_bus_city_search, container, false);
    EditText etSearch = (EditText) view.findViewById(R.id.et_city_search);
    ListView lvCities = (ListView) view.findViewById(R.id.lv_cities);

    // The adapter gets its own copy because filter clears and refills it, while cities must stay
    // the full list to filter from.
    adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
        new ArrayList<>(cities));
    lvCities.setAdapter(adapter);
    lvCities.setOnItemClickListener((parent, itemView, position, id) -> {
      // The position indexes the filtered contents, so the city is taken from the adapter and not
      // from cities.
      listener.onCitySelected(adapter.getItem(position));
      dismiss();
    });
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        filter(s.toString());
      }
    });
    return view;
  }

  private void filter(String query) {
    // The query is trimmed and lower-cased; an empty query matches every city, and e.g. " pun"
    // matches "Pune".
    String text = query.trim().toLowerCase(Locale.ENGLISH);
    // ArrayAdapter notifies its list on each change by default, so the list redraws while it
    // refills.
    adapter.clear();
    for (City city : cities) {
      if (city.name().toLowerCase(Locale.ENGLISH).contains(text)) {
        adapter.add(city);
      }
    }
  }

  public interface CitySelectedListener {
    void onCitySelected(City city);
  }
}
