/*
 * Lists the contact entries in four sections: a head-office label, the head office, a
 * branch-offices label, then the branches. The order in which the data managers are added sets
 * that display order. Each item is drawn by whichever registered binder accepts its type: strings
 * go to HeaderBinder and branches to BranchBinder.
 */
package com.fendadex.microid.coreui.contactus;

import com.solteza.multiviewadapter.DataItemManager;
import com.solteza.multiviewadapter.DataListManager;
import com.solteza.multiviewadapter.RecyclerAdapter;

import java.util.List;

class BranchAdapter extends RecyclerAdapter {

    private DataItemManager<String> headOfficeHeaderItem = new DataItemManager<>(this);
    private DataItemManager<Branch> headOfficeItem = new DataItemManager<>(this);
    private DataItemManager<String> branchHeaderItem = new DataItemManager<>(this);
    private DataListManager<Branch> branchOfficeItems = new DataListManager<>(this);

    BranchAdapter() {
        addDataManager(headOfficeHeaderItem);
        addDataManager(headOfficeItem);
        addDataManager(branchHeaderItem);
        addDataManager(branchOfficeItems);
        registerBinder(new HeaderBinder());
        registerBinder(new BranchBinder());
    }

    void setHeadOffice(Branch branch) {
        // Label and item are set together, so a section's label gets text only when that section
        // gets data.
        headOfficeHeaderItem.setItem("Head office:");
        headOfficeItem.setItem(branch);
    }

    void setBranchOffices(List<Branch> branches) {
        branchHeaderItem.setItem("Branch offices:");
        branchOfficeItems.set(branches);
    }
}
