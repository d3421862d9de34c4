package fme;

import java.awt.print.Printable;
import java.util.HashMap;

/**
 * Uma página do formulário: a janela principal limpa-a, valida-a e imprime-a.
 */
interface Pagina_Base extends Printable {
	void set_params(String tag, HashMap params);

	void print_page();

	void clear_page();

	CHValid_Grp validar_pg();
}
