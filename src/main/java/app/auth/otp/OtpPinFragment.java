/*
 * Shows a six-field PIN entry layout and keeps its text fields in otpFields, in order, next to a
 * StringBuilder of typed digits that clearOtpFields empties along with the fields. View lookups go
 * through findOtpView, which caches each id's view in viewCache until onDestroyView or
 * clearViewCache empties it. onOtpComplete is a public slot for a function taking a String.
 */
package app.auth.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ViewIds;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type Otp pin fragment.
 */
public final class OtpPinFragment extends BaseFragment
{
	/**
	 * Filled with fields 1 to 6 in that order by onViewCreated, and null before the first view is
	 * created.
	 */
	public List<TextView> otpFields;
	public StringBuilder otpBuilder = new StringBuilder();

	/**
	 * On otp complete function.
	 */
	public Function1<? super String, Unit> onOtpComplete;

	/**
	 * Clear otp fields.
	 */
	public final void clearOtpFields()
	{


		// The builder and the fields are cleared together so typed digits and shown text stay in
		// step. This needs otpFields set by onViewCreated first, otherwise it throws.
		otpBuilder.setLength(0);

		List<TextView> list = this.otpFields;
		for (TextView textView : list)
		{
			textView.setText("");
		}
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle)
	{
		return inflater.inflate(R.layout.fragment_pin_view, group, false);
	}

	/**
	 * Raw map keyed by boxed int ids. It is created on the first lookup, so it stays null until
	 * then.
	 */
	public HashMap viewCache;

	/**
	 * Looks up a view of this fragment by id, caching the result.
	 */
	public View findOtpView(final int index)
	{
		if (this.viewCache == null)
		{
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(index);
		if (view == null)
		{
			// Before the view exists, or after it is destroyed, getView returns null, and nothing
			// is cached, so a later call can look again.
			View rootView = getView();
			if (rootView == null)
			{
				return null;
			}

			view = rootView.findViewById(index);
			// A null from findViewById is stored too, but get then returns null for it, so the
			// lookup is repeated on the next call.
			this.viewCache.put(index, view);
		}

		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		if (this.viewCache != null)
		{
			// Cached views belong to the destroyed hierarchy, so clearing stops a recreated view
			// from getting the old objects back.
			this.viewCache.clear();
		}

	}


	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		super.onViewCreated(view, bundle);
		// A new list on each view creation, so a recreated view holds six fields and not twelve.
		this.otpFields = (List) (new ArrayList());

		// Setup PinView
		final List<TextView> list1 = this.otpFields;
		// If an id is not found in the layout, null is added at that position.
		TextView obj1 = (TextView) this.findOtpView(ViewIds.edtOtp1);
		list1.add(obj1);
		final List<TextView> list2 = this.otpFields;
		TextView textView2 = (TextView) this.findOtpView(ViewIds.edtOtp2);
		list2.add(textView2);
		final List<TextView> list3 = this.otpFields;
		TextView obj3 = (TextView) this.findOtpView(ViewIds.edtOtp3);

		list3.add(obj3);
		List<TextView> list4 = this.otpFields;
		TextView obj4 = (TextView) this.findOtpView(ViewIds.edtOtp4);

		list4.add(obj4);
		final List<TextView> list5 = this.otpFields;
		TextView obj5 = (TextView) this.findOtpView(ViewIds.edtOtp5);
		list5.add(obj5);
		final List<TextView> list6 = this.otpFields;
		TextView obj6 = (TextView) this.findOtpView(ViewIds.edtOtp6);
		list6.add(obj6);

	}

	@Override
	public void clearViewCache()
	{

		if (this.viewCache != null)
		{
			this.viewCache.clear();
		}


	}

}
