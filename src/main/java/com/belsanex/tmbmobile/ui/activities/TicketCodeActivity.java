/*
 * Shows a ticket code passed in the launch intent as a vertical list of parts, split by
 * TicketsManager.getPartsTicketCodeList. The list sits under a fixed title, with a close icon in
 * place of the back arrow.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.ui.adapters.TicketCodePartAdapter;

public class TicketCodeActivity extends BaseToolbarBackActivity {

    @BindView(R.id.rv_part_ticket_code) RecyclerView rvTicketCode;

    public static Intent newIntent(Context context, String ticketCode) {
        Intent intent = new Intent(context, TicketCodeActivity.class);
        // The code travels under the "args_ticket_code" key, which setupTicketCodeList reads back.
        intent.putExtra("args_ticket_code", ticketCode);
        return intent;
    }

    @Override protected String getName() {
        return "Ampliar Codi Voucher";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_code);
        // Binding must follow setContentView so the views exist, and must come before
        // setupTicketCodeList, which uses rvTicketCode.
        ButterKnife.bind(this);
        setTitle(getString(R.string.tickets_title_detail_ticket_code));
        setIconBack(R.drawable.ic_close_white);
        setupTicketCodeList();
    }

    private void setupTicketCodeList() {
        // Without the extra, the code is null and is passed to the split unchanged.
        String ticketCode = getIntent().getStringExtra("args_ticket_code");
        TicketCodePartAdapter adapter = new TicketCodePartAdapter(TicketsManager.getPartsTicketCodeList(ticketCode));
        rvTicketCode.setAdapter(adapter);
        rvTicketCode.setLayoutManager(new LinearLayoutManager(this));
    }
}
