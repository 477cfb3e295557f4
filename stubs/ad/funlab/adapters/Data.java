// Stand-in for the ad.funlab "more apps" library (not served here): one app in the list.
package ad.funlab.adapters;

public class Data {
    public final int icon;
    public final String name, category, price, packageName;

    public Data(int icon, String name, String category, String price, String packageName) {
        this.icon = icon;
        this.name = name;
        this.category = category;
        this.price = price;
        this.packageName = packageName;
    }
}
