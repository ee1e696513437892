/*
 * A titled form field that shows a Spinner of string options, optionally paired by position with
 * integer ids, and reports picks through SpinnerListener. The constructor reads a title and an
 * icon from the FormInputView attributes, inflates the layout and binds its views. The spinner
 * stays hidden until one of the two setAutoComplete methods supplies values and builds the
 * adapter. Taps on the drop-down image or the content area open the spinner. The setters and
 * getters all read the same values and valuesId lists, so both lists must line up entry by entry.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.R;

import java.util.List;

public class FormInputSpinnerView extends FrameLayout {

    /**
     * Despite its name this is a Spinner. It is hidden after inflation and shown once values
     * arrive.
     */
    @Bind(R.id.input_text) Spinner spinnerText;
    @Bind(R.id.input_icon) ImageView inputIcon;
    @Bind(R.id.title_text) TextView titleText;

    private Drawable icon;
    private String title;
    /**
     * Entry i of values is the label for entry i of valuesId; only setAutoCompleteAllValue fills
     * valuesId.
     */
    private List<String> values;
    private List<Integer> valuesId;
    /**
     * Null until values are supplied; the selection setters do nothing while it is null.
     */
    private ArrayAdapter<String> adapter;
    private SpinnerListener listener;

    public interface SpinnerListener {
        void onSpinnerSelected(String value);
    }

    public FormInputSpinnerView(Context context) {
        this(context, null);
    }

    public FormInputSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index in the FormInputView styleable: index 0 gives the title and
        // index 4 gives the icon. Both are read before recycle.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        title = attributeArray.getString(0);
        icon = attributeArray.getDrawable(4);
        attributeArray.recycle();
        // The layout is inflated before binding so that the bound ids exist as children.
        inflate(context, R.layout.view_input_spinner_form_item, this);
        ButterKnife.bind(this);

        if (icon != null) {
            inputIcon.setVisibility(View.VISIBLE);
            inputIcon.setImageDrawable(icon);
        }

        if (title != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
    }

    /**
     * When this view is itself declared in XML, the framework calls this after inflation, so the
     * spinner starts hidden until values arrive.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spinnerText.setVisibility(View.GONE);
    }

    @OnClick({R.id.image_drop_down, R.id.content_layout})
    public void inImageDropDownClick() {
        // performClick on the Spinner opens its list of options.
        spinnerText.performClick();
    }

    public void setInputText(String text) {
        if(adapter != null){
            // indexOf matches with equals on the first equal entry; for example, values [A, B, C]
            // and text B select position 1.
            int position = values.indexOf(text);
            spinnerText.setSelection(position);
        }

    }

    public void setInputTextById(int id) {
        if(adapter != null){
            // The int is boxed, so indexOf matches by value; for example, valuesId [7, 9] and id 9
            // select position 1.
            int position = valuesId.indexOf(id);
            spinnerText.setSelection(position);
        }
    }

    public void setListener(SpinnerListener listener) {
        this.listener = listener;
    }

    public void setInputEnabled(boolean enabled){
        spinnerText.setEnabled(enabled);
    }

    public String getInputText(){
        // The adapter holds Strings, so the selected item is cast back to String. It is null when
        // nothing is selected.
        return (String)spinnerText.getSelectedItem();
    }

    public int getInputId() {
        // Maps the selected position back to its id; position 1 returns valuesId.get(1).
        return valuesId.get(spinnerText.getSelectedItemPosition());
    }

    /**
     * Replaces the option list and adapter, then shows the spinner. Picks report the label at the
     * chosen position.
     */
    public void setAutoCompleteValue(final List<String> values) {
        this.values = values;
        adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerText.setAdapter(adapter);
        spinnerText.setVisibility(View.VISIBLE);
        spinnerText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The listener field is read when each pick happens, so a listener set after
                    // this call still receives events.
                    listener.onSpinnerSelected(values.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Does the same as setAutoCompleteValue but also keeps the ids, which setInputTextById and
     * getInputId depend on.
     */
    public void setAutoCompleteAllValue(final List<String> values, final List<Integer> valuesId) {
        this.values = values;
        this.valuesId = valuesId;
        adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerText.setAdapter(adapter);
        spinnerText.setVisibility(View.VISIBLE);
        spinnerText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onSpinnerSelected(values.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
