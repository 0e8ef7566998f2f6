package estadisticas;

// Example for callers: java estadisticas.Ejemplo "Encuesta 1" 3 1
public class Ejemplo {
	public static void main(String[] args) {
		PieChartSample.muestraGrafico(args[0], Double.parseDouble(args[1]), Double.parseDouble(args[2]));
	}
}
