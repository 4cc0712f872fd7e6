/*
 * Shows the head office and branch offices from a bundled branches.json asset in a vertical list.
 * The base fragment's hooks set up the layout manager and the adapter. onReady then attaches the
 * adapter, parses the asset unless both values came back from saved state, and passes whatever is
 * available to the adapter.
 */
package com.fendadex.microid.coreui.contactus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

import icepick.State;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class AbsContactUsFragment extends ViewStateFragment {

    @BindView(R2.id.rcv_branches_list)
    protected RecyclerView recyclerViewBranches;

    private BranchAdapter adapter;
    /**
     * Filled either from saved state or by parsing the asset; null until one of them succeeds.
     */
    @State
    ArrayList<Branch> branches;
    @State
    Branch headOffice;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewBranches.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initDependencies() {
        adapter = new BranchAdapter();
    }

    @Override
    protected void onReady() {
        recyclerViewBranches.setAdapter(adapter);
        // Must run before the adapter calls below, since it fills the fields they read.
        getJSONFromAsset();
        if (headOffice != null) adapter.setHeadOffice(headOffice);
        // A missing or empty list sets nothing, so no branch-offices label is added in that case.
        if (branches != null && branches.size() > 0) adapter.setBranchOffices(branches);
    }

    @Override
    protected void destroyPresenter() {

    }

    /**
     * Returns the asset text decoded as UTF-8, or null after logging if it cannot be opened or
     * read.
     */
    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = getActivity().getAssets().open("branches.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Timber.e(ex);
            return null;
        }
        return json;
    }

    private void getJSONFromAsset() {
        // Both values present means they were restored, so the asset is not read again; if only
        // one is present, both are parsed afresh.
        if (headOffice != null && branches != null) {
            return;
        }
        String json = loadJSONFromAsset();
        // The asset could not be read; the failure is already logged
        if (json == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject headOfficeJSONObject = jsonObject.getJSONObject("head_office");
            headOffice = Branch.create(
                    headOfficeJSONObject.getString("name"),
                    headOfficeJSONObject.getString("branch_name"),
                    headOfficeJSONObject.getString("address"),
                    headOfficeJSONObject.getString("contact_number"));
            JSONArray array = jsonObject.getJSONArray("branches");
            // Replaced only after head_office parsed and the branches array was found. A JSON
            // error part way through the loop keeps the entries added so far, and the error is
            // only logged.
            branches = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {

                JSONObject childJSONObject = array.getJSONObject(i);
                branches.add(Branch.create(childJSONObject.getString("name"), childJSONObject.getString("branch_name"), childJSONObject.getString("address"), childJSONObject.getString("contact_number")));
            }
        } catch (JSONException ex) {
            Timber.e(ex);
        }
    }
}
